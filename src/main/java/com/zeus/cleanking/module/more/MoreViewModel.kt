/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.zeus.cleanking.module.more

import com.zeus.cleanking.base.BaseViewModel

class MoreViewModel : BaseViewModel()
