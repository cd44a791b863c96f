package com.zeus.cleanking.module.clean

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivityCoolBinding
import com.zeus.cleanking.ext.dp2px
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.show
import com.zeus.cleanking.utils.ScreenUtil

class CoolActivity : BaseActivity<ActivityCoolBinding>() {
    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun ActivityCoolBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setBlockingOnClickListener { finish() }
        tvStart.setBlockingOnClickListener { start() }

        var anim = ObjectAnimator.ofInt(mViewBinding.viewPointer, "backgroundColor", android.graphics.Color.argb(255, 40, 221, 239), android.graphics.Color.argb(255, 246, 93, 14),android.graphics.Color.argb(255, 255, 16, 39))
        anim.duration = 3000
        anim.setEvaluator(ArgbEvaluator())
        anim.start()

        var anim1 = ValueAnimator.ofFloat(0f, 180f)
        anim1.setInterpolator(AccelerateDecelerateInterpolator())
        anim1.addUpdateListener { animation: ValueAnimator ->
            val animatedValue = animation.animatedValue as Float
            val layoutParams = mViewBinding.viewPointer.layoutParams
            layoutParams.height = dp2px(animatedValue + 65)
            mViewBinding.viewPointer.layoutParams = layoutParams
        }
        anim1.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isStart = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        anim1.duration = 3000
        anim1.start()
    }

    private fun start() {
        if (isStart != false) return
        isStart = true

        mViewBinding.ivLine.show()
        mViewBinding.tvStart.background = null
        mViewBinding.tvStart.text = "正在降温..."

        var anim = ObjectAnimator.ofInt(mViewBinding.viewPointer, "backgroundColor", android.graphics.Color.argb(255, 255, 16, 39), android.graphics.Color.argb(255, 246, 93, 14),android.graphics.Color.argb(255, 40, 221, 239))
        anim.duration = 5000
        anim.setEvaluator(ArgbEvaluator())
        anim.start()

        var anim1 = ValueAnimator.ofFloat(0f, 180f)
        anim1.setInterpolator(AccelerateDecelerateInterpolator())
        anim1.addUpdateListener { animation: ValueAnimator ->

            val animatedValue = animation.animatedValue as Float
            val layoutParams = mViewBinding.viewPointer.layoutParams
            layoutParams.height = dp2px(245 - animatedValue)
            mViewBinding.viewPointer.layoutParams = layoutParams

            val ivLineParams = mViewBinding.ivLine.layoutParams as ConstraintLayout.LayoutParams
            ivLineParams.topMargin = dp2px(animatedValue + 32)
            mViewBinding.ivLine.layoutParams = ivLineParams
        }
        anim1.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
               mViewBinding.tvStart.text = "降温完成"
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        anim1.duration = 5000
        anim1.start()
    }

    // Stays null until the opening animation ends; cooling can only start when it is false.
    private var isStart :Boolean? = null

    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, CoolActivity::class.java))
        }
    }
}
