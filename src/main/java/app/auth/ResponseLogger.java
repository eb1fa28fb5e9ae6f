package app.auth;

import android.util.Log;

public class ResponseLogger implements u6.f_2 {
    public final ListSection owner;

    public ResponseLogger(ListSection owner) {
        this.owner = owner;
    }

    @Override
    public void b(w6.b_2 d) {
        owner.repository.b(d);
    }

    @Override
    public void c(Throwable e) {
    }

    @Override
    public void a() {
    }

    @Override
    public void d(Object response) {
        u8.z_2 apiMsg = (u8.z_2) response;
        Log.d("Response Body", apiMsg.toString());
    }
}
