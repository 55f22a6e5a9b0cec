/*
 * Called with an update entity and an optional download listener when an update is to be handled.
 */
package download.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity;

public interface UpdateListener {

    void onUpdate(@NonNull UpdateEntity updateEntity, @Nullable DownloadListener downloadListener);

}
