package com.zeus.cleanking.utils

object WifiUtils {
    // Public IP of the network, filled by NetViewModel.getNetIp
    var netIp: String = ""
}
