// Stand-in for material's CircularProgressIndicator: a platform indeterminate ProgressBar.
package com.google.android.material.progressindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class CircularProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs)
