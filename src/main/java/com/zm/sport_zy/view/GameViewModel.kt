/*
 * An empty ViewModel: it declares no members beyond the base class.
 */
package com.zm.sport_zy.view

import androidx.lifecycle.ViewModel

class GameViewModel : ViewModel()
