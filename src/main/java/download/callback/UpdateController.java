/*
 * Contract for driving an app update: process an update entity, install, pause or destroy, plus
 * the context and listener the controller works with.
 */
package download.callback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity;

public interface UpdateController {


    void handleUpdate(@NonNull UpdateEntity updateEntity, @Nullable DownloadListener downloadListener);

    void pause();

    void install();

    void destroy();

    void setListener(UpdateListener listener);

    void setContext(Context context);

    Context getContext();
}
