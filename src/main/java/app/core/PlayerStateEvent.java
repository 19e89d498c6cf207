package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

/**
 * Dispatches one listener notification chosen by eventId to a static handler on SimpleBasePlayer,
 * passing the captured state.
 */
public final class PlayerStateEvent implements ListenerSet.Event {
   public final int eventId;
   public final Object state;

   public PlayerStateEvent(Object state, int eventId) {
      this.eventId = eventId;
      this.state = state;
   }

   @Override
   public final void invoke(Object listener) {
      // Ids 0 to 23 each pick a distinct handler; any other id, including negatives, falls through
      // to B.
      switch (this.eventId) {
         case 0:
            // The cast fails with ClassCastException if the listener set holds anything but
            // Player.Listener.
            SimpleBasePlayer.c0(state, (Player.Listener)listener);
            break;
         case 1:
            SimpleBasePlayer.f0(state, (Player.Listener)listener);
            break;
         case 2:
            SimpleBasePlayer.Q(state, (Player.Listener)listener);
            break;
         case 3:
            SimpleBasePlayer.g(state, (Player.Listener)listener);
            break;
         case 4:
            SimpleBasePlayer.j(state, (Player.Listener)listener);
            break;
         case 5:
            SimpleBasePlayer.p(state, (Player.Listener)listener);
            break;
         case 6:
            SimpleBasePlayer.O(state, (Player.Listener)listener);
            break;
         case 7:
            SimpleBasePlayer.J(state, (Player.Listener)listener);
            break;
         case 8:
            SimpleBasePlayer.E(state, (Player.Listener)listener);
            break;
         case 9:
            SimpleBasePlayer.i(state, (Player.Listener)listener);
            break;
         case 10:
            SimpleBasePlayer.b(state, (Player.Listener)listener);
            break;
         case 11:
            SimpleBasePlayer.U(state, (Player.Listener)listener);
            break;
         case 12:
            SimpleBasePlayer.d0(state, (Player.Listener)listener);
            break;
         case 13:
            SimpleBasePlayer.P(state, (Player.Listener)listener);
            break;
         case 14:
            SimpleBasePlayer.w(state, (Player.Listener)listener);
            break;
         case 15:
            SimpleBasePlayer.V(state, (Player.Listener)listener);
            break;
         case 16:
            SimpleBasePlayer.h(state, (Player.Listener)listener);
            break;
         case 17:
            SimpleBasePlayer.W(state, (Player.Listener)listener);
            break;
         case 18:
            SimpleBasePlayer.R(state, (Player.Listener)listener);
            break;
         case 19:
            SimpleBasePlayer.e0(state, (Player.Listener)listener);
            break;
         case 20:
            SimpleBasePlayer.r(state, (Player.Listener)listener);
            break;
         case 21:
            SimpleBasePlayer.y(state, (Player.Listener)listener);
            break;
         case 22:
            SimpleBasePlayer.j0(state, (Player.Listener)listener);
            break;
         case 23:
            SimpleBasePlayer.T(state, (Player.Listener)listener);
            break;
         default:
            SimpleBasePlayer.B(state, (Player.Listener)listener);
      }

   }
}
