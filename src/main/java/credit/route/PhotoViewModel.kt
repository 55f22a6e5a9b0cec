/*
 * Holds one photo slot's views, its reject field name, its resubmission and requirement flags and
 * its uploaded photo key.
 */
package credit.route

import android.widget.ImageView
import android.widget.TextView

data class PhotoViewModel(
    val rejectFieldName: String,
    val photoIv: ImageView,
    val bottomRemarkTextView: TextView? = null,
    var hasReUpdata: Boolean = false,
    val isRejected: Boolean = false,
    var photoOssKey: String? = null,
    val isMastOption: Boolean = false
)
