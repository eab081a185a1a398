/*
 * Shows a cancellable loading dialog whose title and message depend on whether any up network
 * interface name contains tun, ppp or pptp. show() builds and displays the dialog and sets
 * showing. dismiss() or the dismiss listener clears showing, and Cancel also clears
 * SessionLoader.onProgress.
 */
package com.prinerex.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.prinerex.R;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public class FaselLoading {

    public final Context context;

    public AlertDialog dialog;

    /**
     * True from the end of show() until the dialog is dismissed by either path.
     */
    public boolean showing;

    public FaselLoading(Context context){
        this.context = context;
    }

    public void show(){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);


        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fasel_load, null);
        builder.setView(view);

        // Treat an active tunnel-style interface as a VPN connection
        boolean vpn = false;
        try{
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String n = "";
            for (NetworkInterface intf : interfaces){
                // A down interface leaves n holding the previous up name, which already failed the
                // test, so it cannot cause a match.
                if (intf.isUp()) n = intf.getName();

                if (n.contains("tun") || n.contains("ppp") || n.contains("pptp")){
                    vpn = true;
                    break;
                }
            }
        }catch (SocketException ex){ex.printStackTrace();}

        // If enumerating interfaces throws, vpn stays false and the no-VPN text is shown.
        if (vpn){
            builder.setTitle("VPN Detected");
            builder.setMessage("Switching to VPN mode, Please wait a bit !");
        }else {
            builder.setTitle("No VPN Detected");
            builder.setMessage("Hang in there, it will be quick !");
        }

        // Pressing Cancel also dismisses the dialog, so the dismiss listener resets showing as
        // well.
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> SessionLoader.onProgress = false);
        builder.setOnDismissListener(dialog -> showing = false);

        builder.setCancelable(true);

        dialog = builder.create();
        dialog.show();

        showing = true;
    }

    public void dismiss(){
        dialog.dismiss();
        showing = false;
    }

}
