/*
 * Shows files with a type icon, name and size, and keeps a multi-selection that the screen reads
 * and deletes. allList holds the rows and selectList the chosen ones, matched by FileBean
 * equality. Every selection change reports the new count through the callback. setAllSelectType
 * and deleteSelect act on both lists, and the caller must redraw after deleteSelect.
 */
package com.zeus.cleanking.module.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zeus.cleanking.R
import com.zeus.cleanking.databinding.ItemFileBinding
import com.zeus.cleanking.ext.transformUnit
import com.zeus.cleanking.utils.DateUtils
import com.zeus.cleanking.utils.file.FileUtils

/**
 * onSelectCountChanged receives the selection count after every change.
 */
class FileAdapter(private val onSelectCountChanged: (Int) -> Unit) :
    RecyclerView.Adapter<FileAdapter.FileHolder>() {

    private val allList = mutableListOf<FileBean>()
    /**
     * The screen reads this to decide whether a delete tap does anything.
     */
    val selectList = mutableListOf<FileBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        return FileHolder(
            ItemFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = allList.size

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val data = allList[position]
        // The when covers every FileType, so adding a constant stops this from compiling until the
        // new constant is mapped.
        holder.viewBinding.ivFileIcon.setImageResource(
            when (data.type) {
                FileType.AUDIO -> R.drawable.ic_audio
                FileType.VIDEO -> R.drawable.ic_video
                FileType.IMAGE -> R.drawable.ic_photo
                FileType.FILE, FileType.DOC -> R.drawable.ic_file
            }
        )
        holder.viewBinding.tvFileName.text = data.name
        // Audio shows its length after the size, e.g. "3.20MB 03:25".
        holder.viewBinding.tvFileTime.text = if (data.duration > 0) {
            "${data.size.transformUnit()} ${DateUtils.getGapTime(data.duration.toLong())}"
        } else {
            data.size.transformUnit()
        }
        // Restores the check state from selectList because recycled rows otherwise keep the
        // previous row's state.
        holder.viewBinding.cbFile.isChecked = selectList.contains(data)
        holder.viewBinding.root.setOnClickListener {
            // Toggles membership, so three taps on one unselected row report 1, 0 and 1.
            if (selectList.contains(data))
                selectList.remove(data)
            else
                selectList.add(data)
            notifyItemChanged(position)
            onSelectCountChanged.invoke(selectList.size)
        }
    }

    fun setData(list: List<FileBean>) {
        allList.clear()
        allList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clears the selection first, so false deselects everything. Returns the new count.
     */
    fun setAllSelectType(isAllSelect: Boolean): Int {
        selectList.clear()
        if (isAllSelect)
            // Selecting all copies the current rows, so 12 rows give 12; the caller shows the
            // returned count.
            selectList.addAll(allList)
        notifyDataSetChanged()
        return selectList.size
    }

    /**
     * Deletes each selected file from storage, drops those items, resets the selection and reports
     * 0. Returns how many items remain.
     */
    fun deleteSelect(): Int {
        selectList.forEach {
            FileUtils.delete(it.path)
        }
        // removeAll drops every row equal to a selected one; because FileBean is a data class, two
        // rows with identical fields both go.
        allList.removeAll(selectList)
        selectList.clear()
        // Reports zero so the screen's label resets; no redraw happens here.
        onSelectCountChanged.invoke(0)
        return allList.size
    }

    class FileHolder(val viewBinding: ItemFileBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
