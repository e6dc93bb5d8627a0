/* Minified name of androidx.compose.material3.Typography; the given styles are titleLarge, titleMedium, bodyMedium, bodySmall, labelMedium. */
package v1

import androidx.compose.material3.Typography

class k2_2(titleLarge: w3.m0_2, titleMedium: w3.m0_2, bodyMedium: w3.m0_2, bodySmall: w3.m0_2, labelMedium: w3.m0_2, defaults: Int) {
    @JvmField
    val real = Typography(
        titleLarge = titleLarge.real,
        titleMedium = titleMedium.real,
        bodyMedium = bodyMedium.real,
        bodySmall = bodySmall.real,
        labelMedium = labelMedium.real
    )
}
