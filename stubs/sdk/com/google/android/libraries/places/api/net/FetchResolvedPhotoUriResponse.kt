// Stand-in for a Google Places photo response: the photo's URI.
package com.google.android.libraries.places.api.net

import android.net.Uri

class FetchResolvedPhotoUriResponse(val uri: Uri?)
