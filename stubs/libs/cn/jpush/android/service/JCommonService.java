/*
 * Stand-in for the JPush push client (cn.jpush.android): the service the client runs in the app's
 * process. The push service is not here, so it does nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
