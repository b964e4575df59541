/*
 * Bridge functions that expose MediaPlayerManager operations to callers who pass parameter maps.
 * Each function object keeps the FragmentActivity it was built with and moves work to the main
 * looper through a Handler. Play and GetStatus may block the caller on a CountDownLatch with a
 * timeout so they can return a result. Stop, Seek, SetVolume, Pause and Resume post their work and
 * return an empty map at once. Present posts the launch of FullscreenPlayerActivity. Exceptions
 * from the manager calls made on the main thread are caught and dropped.
 */
package com.meltetro.plugins.media_player;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.meltetro.mobile.bridge.BridgeFunction;

import kotlin.Pair;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Ref;

public final class MediaPlayerFunctions {

    public static final int $stable = 0;

    public static final MediaPlayerFunctions INSTANCE = new MediaPlayerFunctions();

    private MediaPlayerFunctions() {
    }

    /**
     * Checks the source, starts playback on the main thread and waits up to 2 seconds for the
     * boolean that MediaPlayerManager.play returns.
     */
    public static final class Play implements BridgeFunction {
        public static final int $stable = 8;
        private final FragmentActivity activity;

        public Play(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public Map<String, Object> execute(Map<String, ? extends Object> parameters) throws InterruptedException {

            // A missing or non-String source counts as empty. It returns success false without
            // touching the main thread.
            final String source = parameters.get("source") instanceof String ? (String) parameters.get("source") : null;

            if (source == null || source.length() == 0) {
                return MapsKt.mapOf(
                        new Pair("success", false)
                );
            } else {
                Object loopValue = parameters.get("loop");
               // loop is true only for a Boolean true. volume accepts any Number, so an Integer 1
               // becomes 1.0F. A missing or non-numeric volume becomes 1.0F.
               final boolean loop = loopValue instanceof Boolean ? (Boolean) loopValue : false;
               Object volumeValue = parameters.get("volume");
               final float volume = volumeValue instanceof Number ? ((Number) volumeValue).floatValue() : 1.0F;
               // Shared by the task and the waiting thread. It starts false, which is the reply if
               // play never finishes.
               final Ref.BooleanRef success = new Ref.BooleanRef();
               final CountDownLatch latch = new CountDownLatch(1);
               Handler handler = new Handler(Looper.getMainLooper());

                // On the main thread playback starts directly, as a posted task could not run while
                // this thread waits.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    execute$startPlayback(success, this, source, loop, volume, latch);
                } else {
                // メインスレッドで再生を開始し、最大2秒待つ
                handler.post( ()-> {
                    execute$startPlayback(success, this, source, loop, volume, latch);
                });
                }

               // The result of await is not checked. After 2 seconds the reply is built from
               // success.element as it stands, even if playback has not yet been attempted.
               latch.await(2L, TimeUnit.SECONDS);
               final boolean value = success.element;
               return MapsKt.mapOf(
                       new Pair("success", value)
               );
            }
        }

       /**
        * The result is written before countDown, so a thread released from await by that countDown
        * reads the new value.
        */
       private static final void execute$startPlayback(Ref.BooleanRef success, Play play, String source, boolean loop, float
           volume, CountDownLatch latch) {
           try {
               // An exception from play leaves success.element unchanged. The latch is counted down
               // afterwards either way, which releases the waiting caller.
               success.element = MediaPlayerManager.INSTANCE.play(play.activity, source, loop, volume);
           } catch (Exception e) {
           }

           latch.countDown();
       }
    }

    /**
     * Stops playback on the main thread without waiting for it.
     */
    public static final class Stop implements BridgeFunction {
        public static final int $stable = 8;
        private final FragmentActivity activity;

        public Stop(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override

        public Map<String, Object> execute(Map<String, ? extends Object> parameters) {
            // Returns an empty map at once, before the stop has run on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());

             handler.post(()-> {
                Stop.stopPlayback();
            });

            return MapsKt.emptyMap();
        }

       /**
        * Swallows any exception from the manager, so a failure inside the posted task goes no
        * further.
        */
       public static void stopPlayback() {
           try {
               MediaPlayerManager.INSTANCE.stop();
           } catch (Exception e) {
           }
       }
    }

    public static final class Seek implements BridgeFunction {
        public static final int $stable = 8;
        private final FragmentActivity activity;

        public Seek(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override

        public Map<String, Object> execute(Map<String, ? extends Object> parameters) {
            Object secondsValue = parameters.get("seconds");
            // Any Number is read as a double. A missing or non-numeric value is passed as 0.0.
            final double seconds = secondsValue instanceof Number ? ((Number) secondsValue).doubleValue() : 0.0;
           Handler handler = new Handler(Looper.getMainLooper());

             handler.post(()-> {
                try {
                    MediaPlayerManager.INSTANCE.seek(seconds);
                } catch (Exception e) {
                }
            });

            return MapsKt.emptyMap();
        }
    }

    public static final class SetVolume implements BridgeFunction {
        public static final int $stable = 8;
        private final FragmentActivity activity;

        public SetVolume(FragmentActivity activity) {
            this.activity = activity;

        }

        @Override
        public Map<String, Object> execute(Map<String, ? extends Object> parameters) {
            Object volumeValue = parameters.get("volume");
            // Uses the same volume default as Play, 1.0F when the value is missing or not a
            // Number.
            final float volume = volumeValue instanceof Number ? ((Number) volumeValue).floatValue() : 1.0F;
            Handler handler = new Handler(Looper.getMainLooper());

             handler.post(()-> {
                try {
                    MediaPlayerManager.INSTANCE.setVolume(volume);
                } catch (Exception e) {
                }

            });

            return MapsKt.emptyMap();
        }
    }

   /**
    * Returns the manager's status map, read on the main thread.
    */
   public static final class GetStatus implements BridgeFunction {
      public static final int $stable = 8;
      private final FragmentActivity activity;

      public GetStatus(FragmentActivity activity) {
         super();
         this.activity = activity;
      }

      /**
       * status is set only when getStatus returns without throwing. The latch is counted down
       * either way.
       */
      private static final void execute$fetchStatus(Ref.ObjectRef status, CountDownLatch latch) {
         try {
            Map<String, Object> current = MediaPlayerManager.INSTANCE.getStatus();
            status.element = current;
         } catch (Exception e) {
         }

          latch.countDown();
      }

      @Override
      public Map<String, Object> execute(Map<String, ? extends Object> parameters) throws InterruptedException {
         // On the main thread the status is read directly, with no latch. Any exception here is
         // not caught, unlike on the posted path.
         if (Looper.myLooper() == Looper.getMainLooper()) {

            return MediaPlayerManager.INSTANCE.getStatus();
         } else {
            // メインスレッドで状態を取得し、最大1秒待つ
            final Ref.ObjectRef status = new Ref.ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            Handler handler = new Handler(Looper.getMainLooper());

             handler.post(()-> {
                execute$fetchStatus(status, latch);
            });

            // If the fetch throws or takes longer than 1 second, status.element stays null, and the
            // status is read again on the calling thread.
            latch.await(1L, TimeUnit.SECONDS);
            Map<String, Object> result = (Map<String, Object>) status.element;
            return result == null ? MediaPlayerManager.INSTANCE.getStatus() : result;
         }
      }
   }

   public static final class Pause implements BridgeFunction {
      public static final int $stable = 8;
      private final FragmentActivity activity;

      public Pause(FragmentActivity activity) {
         super();
         this.activity = activity;
      }

      /**
       * Drops any exception from the manager's pause.
       */
      public static final void pausePlayback() {
         try {
            MediaPlayerManager.INSTANCE.pause();
         } catch (Exception e) {
         }

      }

      @Override
      public Map<String, Object> execute(Map<String, ? extends Object> parameters) {
         // Returns an empty map at once, before the pause has run.
         Handler handler = new Handler(Looper.getMainLooper());
         handler.post(()-> {
            pausePlayback();
         });
         return MapsKt.emptyMap();
      }
   }

   public static final class Resume implements BridgeFunction {
      public static final int $stable = 8;
      private final FragmentActivity activity;

      public Resume(FragmentActivity activity) {

         this.activity = activity;
      }

      /**
       * Drops any exception from the manager's resume.
       */
      public static final void resumePlayback() {
         try {
            MediaPlayerManager.INSTANCE.resume();
         } catch (Exception e) {
         }

      }

      @Override
      public Map<String, Object> execute(Map<String, ? extends Object> parameters) {
         // Returns an empty map at once, before the resume has run.
         Handler handler = new Handler(Looper.getMainLooper());
         handler.post(()-> {
            resumePlayback();
         });
         return MapsKt.emptyMap();
      }
   }

   /**
    * Replaces inline playback with FullscreenPlayerActivity for the given source.
    */
   public static final class Present implements BridgeFunction {
      public static final int $stable = 8;
      private final FragmentActivity activity;

      public Present(FragmentActivity activity) {
         super();
         this.activity = activity;
      }

      /**
       * Stops current playback through the manager, then starts FullscreenPlayerActivity with the
       * source under the "source" extra that its onCreate reads. If stop throws, the activity is
       * not started.
       */
      private static final void execute$showFullscreen(Present present, String source) {
         try {
            MediaPlayerManager.INSTANCE.stop();
            Intent intent = new Intent(present.activity, FullscreenPlayerActivity.class);
            intent.putExtra("source", source);
            present.activity.startActivity(intent);
         } catch (Exception e) {
         }

      }

      @Override
      public Map<String, Object> execute(Map<String, ? extends Object> parameters) {
          final String source = parameters.get("source") instanceof String ? (String) parameters.get("source") : null;


         // A missing, non-String or empty source returns success false and posts nothing.
         if (source == null || source.length() == 0) {
            return MapsKt.mapOf(
               new Pair("success", false)
            );
         } else {
            Handler handler = new Handler(Looper.getMainLooper());
            // success true only means the launch was posted. A failure inside showFullscreen is
            // swallowed and never reaches the caller.
            handler.post(()-> {
                execute$showFullscreen(this, source);
            });
            return MapsKt.mapOf(
                    new Pair("success", true)
            );
         }
      }
   }
}
