package app.config;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
