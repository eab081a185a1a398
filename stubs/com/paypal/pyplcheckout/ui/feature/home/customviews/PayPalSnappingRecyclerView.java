// Stand-in for the PayPal checkout SDK's PayPalSnappingRecyclerView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalSnappingRecyclerView {
    public static void c(PayPalSnappingRecyclerView p0, View p1, int p2) {
    }

    public static void d(PayPalSnappingRecyclerView p0, Context p1, CardUiModel p2) {
    }

    public static void f(PayPalSnappingRecyclerView p0, ContingencyEventsModel p1) {
    }

    public static void n(PayPalSnappingRecyclerView p0, Boolean p1) {
    }

    public static void r(PEnums.TransitionName p0, String p1, DialogMaker p2) {
    }
}
