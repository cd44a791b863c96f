/*
 * Lists the files of one junk category, chosen by an int extra, with per-row and select-all
 * selection and deletion of the selected files. The view model is injected by Hilt; it supplies
 * the screen title and the files. FileAdapter owns the selection and reports its count back to
 * update the button label. initRequestData shows the empty view when nothing is found, and the
 * delete button does the same once the last item is gone.
 */
package com.zeus.cleanking.module.clean.wechat

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivityWxFileBinding
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.show
import com.zeus.cleanking.ext.toast
import com.zeus.cleanking.module.more.FileAdapter
import com.zeus.cleanking.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class WechatFileActivity : Hilt_WechatFileActivity<ActivityWxFileBinding>() {
    companion object {
        private const val EXTRA_CATEGORY = "extra_category"

        /**
         * category is a WxCategory.type. A null context makes this a no-op.
         */
        fun launch(context: Context?, category: Int) {
            context?.let {
                val intent = Intent(it, WechatFileActivity::class.java)
                intent.putExtra(EXTRA_CATEGORY, category)
                it.startActivity(intent)
            }
        }
    }

    @Inject
    lateinit var mViewModel: WechatViewModel

    /**
     * Lazy so it reads the launching intent; a missing extra defaults to 0, the first category.
     */
    private val category by lazy { intent.getIntExtra(EXTRA_CATEGORY, 0) }

    private val fileAdapter: FileAdapter by lazy {
        FileAdapter {
            mViewBinding.btnClean.text = "删除选中(${it}个)"
        }
    }

    override fun ActivityWxFileBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setBlockingOnClickListener { finish() }
        tvTitle.text = mViewModel.name(category)
        rvFile.layoutManager = LinearLayoutManager(this@WechatFileActivity)
        rvFile.adapter = fileAdapter
        // Checking selects every listed file and unchecking clears the selection; the label then
        // shows the returned count.
        cbCheck.setOnCheckedChangeListener { _, isChecked ->
            val count = fileAdapter.setAllSelectType(isChecked)
            btnClean.text = "删除选中(${count}个)"
        }
        btnClean.setBlockingOnClickListener {
            // With nothing selected, the tap does nothing.
            if (fileAdapter.selectList.isNotEmpty()) {
                // deleteSelect already clears the selection and resets the label through the
                // adapter's callback. Its result is the number of items left.
                val count = fileAdapter.deleteSelect()
                // deleteSelect changes the list without notifying, so this redraw is what removes
                // the deleted rows.
                fileAdapter.notifyDataSetChanged()
                if (count == 0) {
                    tvEmpty.show()
                }
                toast("删除完成")
            }
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
        // This rescans storage rather than reusing the list shown on the previous screen.
        val files = mViewModel.files(category)
        if (files.isEmpty()) {
            mViewBinding.tvEmpty.show()
        }
        fileAdapter.setData(files)
    }
}
