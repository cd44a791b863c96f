/*
 * Renders each scanned category as a row with icon, name and readable total size, and passes row
 * taps back to the owning screen. setData swaps in a new list and redraws all rows; the screen
 * calls it after each scan.
 */
package com.zeus.cleanking.module.clean.wechat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zeus.cleanking.databinding.ItemWxCacheBinding
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.transformUnit

/**
 * One row per WeChat junk category; onItemClick receives the tapped category.
 */
class WxCacheAdapter(private val onItemClick: (WechatViewModel.WxCategory) -> Unit) :
    RecyclerView.Adapter<WxCacheAdapter.WxCacheHolder>() {

    private val allList = mutableListOf<WechatViewModel.WxCategory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WxCacheHolder {
        return WxCacheHolder(
            ItemWxCacheBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = allList.size

    override fun onBindViewHolder(holder: WxCacheHolder, position: Int) {
        val data = allList[position]
        holder.viewBinding.tvItemName.text = data.name
        // The icon goes in the name's left drawable slot; the zeros leave the other slots empty.
        holder.viewBinding.tvItemName.setCompoundDrawablesWithIntrinsicBounds(data.icon, 0, 0, 0)
        holder.viewBinding.tvItemSize.text = data.size.transformUnit()
        // Set on every bind so a recycled row reports the category it now shows. Taps within 500
        // ms of the last accepted one are dropped.
        holder.viewBinding.root.setBlockingOnClickListener {
            onItemClick.invoke(data)
        }
    }

    fun setData(list: List<WechatViewModel.WxCategory>) {
        allList.clear()
        allList.addAll(list)
        notifyDataSetChanged()
    }

    class WxCacheHolder(val viewBinding: ItemWxCacheBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
