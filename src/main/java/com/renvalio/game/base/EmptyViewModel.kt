package com.renvalio.game.base

/**
 * @Description 不需要ViewModel的时候
 */
class EmptyViewModel : BaseViewModel()
