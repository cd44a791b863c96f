/*
 * Shows image and video files in a RecyclerView, keeping every loaded item in one list and the
 * chosen ones in a second list. A tap toggles an item in the selection, redraws its row and passes
 * the new selected count to the constructor's callback. Select-all and delete go through the
 * public methods, which keep that count in step. Selection checks use data class equality, so
 * beans with identical fields are treated as one item.
 */
package com.zeus.cleanking.module.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zeus.cleanking.databinding.ItemImgVideoBinding
import com.zeus.cleanking.ext.loadImage
import com.zeus.cleanking.utils.DateUtils
import com.zeus.cleanking.utils.file.FileUtils

class ImgVideoAdapter(private val selectListener: (Int) -> Unit) :
    RecyclerView.Adapter<ImgVideoAdapter.ImgVideoHolder>() {

    private val allList = mutableListOf<ImageOrVideoBean>()
    private val selectList = mutableListOf<ImageOrVideoBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgVideoHolder {
        return ImgVideoHolder(
            ItemImgVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = allList.size

    override fun onBindViewHolder(holder: ImgVideoHolder, position: Int) {
        val data = allList[position]
        holder.viewBinding.ivImg.loadImage(data.path, 12, null)
        if (data.type == FileType.VIDEO) {
            // Only video rows get a duration label, formatted from the bean's duration.
            holder.viewBinding.tvTime.text = DateUtils.getGapTime(data.duration)
        }
        holder.viewBinding.cbImg.isChecked = selectList.contains(data)
        holder.viewBinding.root.setOnClickListener {
            if (selectList.contains(data))
                selectList.remove(data)
            else
                selectList.add(data)
            // The position captured at bind time is redrawn, which reruns this bind so the
            // checkbox shows the new state.
            notifyItemChanged(position)
            selectListener.invoke(selectList.size)
        }
    }

    fun setData(list: List<ImageOrVideoBean>) {
        allList.clear()
        allList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Totals the byte size of every loaded item, selected or not.
     */
    fun getSize() = allList.sumOf { it.size }

    /**
     * Returns the live selection list itself, so changes the caller makes alter the adapter's
     * selection.
     */
    fun getSelectList() = selectList

    /**
     * Returns the new selected count: every item when true, zero when false.
     */
    fun setAllSelectType(isAllSelect: Boolean): Int {
        selectList.clear()
        if (isAllSelect)
            selectList.addAll(allList)
        notifyDataSetChanged()
        return selectList.size
    }

    fun deleteSelect(): Int {
        selectList.forEach {
            FileUtils.delete(it.path)
        }
        // Must run before the clear below, since removeAll matches against the selection; the
        // method then returns how many items remain.
        allList.removeAll(selectList)
        selectList.clear()
        selectListener.invoke(0)
        return allList.size
    }

    class ImgVideoHolder(val viewBinding: ItemImgVideoBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
