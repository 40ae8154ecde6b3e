/*
 * Static helpers that decide in two steps whether the device can reach the internet. isOnline asks
 * ConnectivityManager for an active network, and isInternetAvailable tries to resolve a host name
 * within a time limit. checkInternet runs both checks and shows an alert on failure, while
 * checkInternetNoDialog runs the same checks silently. Both wrappers call isOnline first and skip
 * the slower lookup when no network is active.
 */
package com.garvonor.Utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garvonor.R;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CheckNetwork {


    /**
     * Returns true only when both checks pass; either failure shows the same non-cancelable alert,
     * whose OK button just closes it, and returns false. Call it on the UI thread with a live
     * activity; it blocks for up to five seconds during the lookup.
     */
    public static boolean checkInternet(Activity activity){

        if (CheckNetwork.isOnline(activity)) {

            if(CheckNetwork.isInternetAvailable()){

                return true;

            } else {

                new AlertDialog.Builder(activity).setMessage(
                        activity.getString(R.string.lbl_check_internet)).setCancelable(false)
                        .setPositiveButton(activity.getString(R.string.ok),null).show();

                return false;

            }

        } else {

            new AlertDialog.Builder(activity).setMessage(
                    activity.getString(R.string.lbl_check_internet)).setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.ok),null).show();

            return false;

        }

    }


    /**
     * Gives the same result as checkInternet without any UI.
     */
    public static boolean checkInternetNoDialog(Activity activity) {

        if (isOnline(activity)) {

            if (isInternetAvailable()) {

                return true;

            } else
                return false;

        } else
            return false;

    }


    /**
     * Resolves the host on a single worker thread and waits at most 5000 ms. An unknown host, a
     * timeout, an interruption or an execution error each leave inetAddress null, so the method
     * returns false. The caller's thread is blocked for the whole wait.
     */
    public static boolean isInternetAvailable() {
        InetAddress inetAddress = null;
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // The worker thread ends once the lookup is done.
            executor.shutdown();
            inetAddress = future.get(5000, TimeUnit.MILLISECONDS);
            future.cancel(true);

        } catch (InterruptedException e) {

        } catch (ExecutionException e) {

        } catch (TimeoutException e) {

        }
        return !(inetAddress == null || inetAddress.equals(""));
    }


    /**
     * An active network only means a connection exists, not that it reaches the internet; activity
     * must be non-null.
     */
    public static boolean isOnline(Activity activity) {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;

    }

}
