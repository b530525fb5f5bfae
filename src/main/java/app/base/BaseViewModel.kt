package app.base

import androidx.lifecycle.ViewModel

/** The base of the app's plain (non-orbit) view models. */
abstract class BaseViewModel : ViewModel()
