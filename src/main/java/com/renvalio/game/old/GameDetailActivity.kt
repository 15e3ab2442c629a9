/*
 * Shows a game's details and opens the game in a browser. The ViewModel posts both the detail data
 * and the result of getRealUrl into the same gameDetail LiveData. The observer therefore uses
 * waitingRealUrl to decide whether an emission fills the page, through the binding and the
 * screenshot adapter, or opens its url through ActivityStarter.
 */
package com.renvalio.game.old

import android.os.Bundle
import com.renvalio.common.config.AppConfig
import com.renvalio.core.ActivityStarter
import com.renvalio.game.R
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityGameDetailBinding
import com.renvalio.game.old.adapter.DetailPicAdapter

/**
 * 游戏详情：新闻列表传 "gameid"，发现页传 "gameid_discover"
 */
class GameDetailActivity : BaseActivity<GameDetailVM, ActivityGameDetailBinding>() {

    private val mAdapter by lazy { DetailPicAdapter() }

    private var gameId = 0

    // 点了开始游戏，下一次 gameDetail 带回的是 getRealUrl 的结果
    private var waitingRealUrl = false

    override fun getLayoutId() = R.layout.activity_game_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.recyclerView.adapter = mAdapter

        mViewModel.gameDetail.observe(this) {
            if (waitingRealUrl) {
                // Cleared before handling, so even a null result ends the wait and later emissions
                // fill the page again.
                waitingRealUrl = false
                it?.let { game -> ActivityStarter.jumpToBroser(this, game.url) }
            } else if (it != null) {
                mBinding.gamedetail = it
                mAdapter.setList(it.imageScreens)
            }
        }
        mBinding.btnStartGame.setOnClickListener {
            waitingRealUrl = true
            mViewModel.getRealUrl(gameId.toString(), AppConfig.DEVICE_ID)
        }

        // The discover key is checked first. If neither key is present, gameId stays 0 and
        // detail(0) is requested.
        if (intent.hasExtra("gameid_discover")) {
            gameId = intent.getIntExtra("gameid_discover", 0)
            mViewModel.detail4discover(gameId)
        } else {
            gameId = intent.getIntExtra("gameid", 0)
            mViewModel.detail(gameId)
        }
    }
}
