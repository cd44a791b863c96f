/*
 * Shows installed apps as rows with icon, name, readable APK size and install date, and forwards
 * uninstall taps to the owner. setData replaces the whole list and redraws every row, and
 * onBindViewHolder reads each row's AppBean from that list.
 */
package com.zeus.cleanking.module.app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zeus.cleanking.databinding.ItemAppBinding
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.transformUnit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * onUninstall receives the app whose uninstall button was tapped.
 */
class AppAdapter(private val onUninstall: (AppBean) -> Unit) :
    RecyclerView.Adapter<AppAdapter.AppHolder>() {

    private val allList = mutableListOf<AppBean>()

    /**
     * One formatter shared by all rows, in the device's default locale; for example, an
     * installTime of 0 shows 1970-01-01 in a UTC time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppHolder {
        return AppHolder(
            ItemAppBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = allList.size

    override fun onBindViewHolder(holder: AppHolder, position: Int) {
        val data = allList[position]
        holder.viewBinding.ivAppIcon.setImageDrawable(data.icon)
        holder.viewBinding.tvAppName.text = data.name
        holder.viewBinding.tvAppSize.text = data.size.transformUnit()
        holder.viewBinding.tvAppTime.text = dateFormat.format(Date(data.installTime))
        // Replaced on every bind, so a recycled row uninstalls the app it now shows. The blocking
        // listener drops a second tap that comes within 500 ms.
        holder.viewBinding.tvUninstall.setBlockingOnClickListener {
            onUninstall.invoke(data)
        }
    }

    fun setData(list: List<AppBean>) {
        allList.clear()
        allList.addAll(list)
        notifyDataSetChanged()
    }

    class AppHolder(val viewBinding: ItemAppBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
