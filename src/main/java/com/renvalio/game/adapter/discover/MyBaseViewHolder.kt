/*
 * Declares a plain subclass of the adapter library's BaseViewHolder that adds nothing to it.
 */
package com.renvalio.game.adapter.discover

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyBaseViewHolder(view: View): BaseViewHolder(view)
