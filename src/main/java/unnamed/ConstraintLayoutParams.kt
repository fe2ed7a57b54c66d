package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

// The Kotlin files name ConstraintLayout's own LayoutParams under this shorter name.
typealias ConstraintLayoutParams = ConstraintLayout.LayoutParams
