/*
 * An AMap info-window adapter whose getInfoContents returns null and whose getInfoWindow supplies
 * the whole window. The background drawable, the layout and the two text views live in the shared
 * InfoWindowState. They are built lazily on the first call and reused for later markers. Each call
 * refreshes the title and snippet from the given marker. Any Throwable is logged and swallowed,
 * and whatever infoWindow the state holds is returned.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public final class InfoWindowAdapterImpl implements AMap.InfoWindowAdapter {
   public final InfoWindowState state;

   public InfoWindowAdapterImpl(InfoWindowState state) {
      this.state = state;
   }

   @Override
   public final View getInfoContents(Marker marker) {
      return null;
   }

   @Override
   public final View getInfoWindow(Marker marker) {
      InfoWindowState state = this.state;
      try {
         // The drawable is created once from state.context and then shared by every later window.
         if (state.background == null) {
            state.background = CommonUtils3.createNinePatchDrawable(state.context);
         }

         // Builds the info window once: a vertical layout with the title and the snippet.
         if (state.infoWindow == null) {
            state.infoWindow = new LinearLayout(state.context);
            state.infoWindow.setBackground(state.background);
            state.titleView = new TextView(state.context);
            state.titleView.setText(marker.getTitle());
            state.titleView.setTextColor(-16777216);
            state.snippetView = new TextView(state.context);
            state.snippetView.setTextColor(-16777216);
            state.snippetView.setText(marker.getSnippet());
            ((LinearLayout)state.infoWindow).setOrientation(1);
            ((LinearLayout)state.infoWindow).addView(state.titleView);
            ((LinearLayout)state.infoWindow).addView(state.snippetView);
         }
         // Runs on every call, so a reused window shows the current marker's text; on the first
         // build the text is set twice.
         state.titleView.setText(marker.getTitle());
         state.snippetView.setText(marker.getSnippet());
      } catch (Throwable e) {
         Logger3.logException(e, "InfoWindowDelegate", "showInfoWindow decodeDrawableFromAsset");
         e.printStackTrace();
      }

      return state.infoWindow;
   }
}
