/*
 * Adapts ExoPlayer to the JZMediaInterface calls that Jzvd makes. The TextureView callbacks decide
 * when a player exists: the first texture to become available is saved in SAVED_SURFACE and
 * prepare() builds the player on it, while a later texture view is handed that same saved texture
 * instead. Player.Listener callbacks turn ExoPlayer states into Jzvd's onPrepared, onInfo,
 * onCompletion and onError. The prepared and buffering flags tell first readiness apart from
 * readiness after a stall. release() drops both the player and the saved texture, so the next
 * available texture builds a new player.
 */
package com.renvalio.videolib.jzvd;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * JZMediaInterface on ExoPlayer. The player is made on the main thread, where Jzvd calls it and
 * polls the position, and its events reach the Jzvd in MediaPlayer's terms.
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {
    /**
     * Null until prepare() runs and again after release(). Every method except release() uses it
     * without a check, so those methods need a prepared player.
     */
    private ExoPlayer player;
    /**
     * Set on the first STATE_READY, so jzvd.onPrepared() fires once per player, and later READY
     * states are read as the end of buffering.
     */
    private boolean prepared;
    /**
     * True only between a reported BUFFERING_START and the next READY, so BUFFERING_END is sent
     * only after a matching start.
     */
    private boolean buffering;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        player = new ExoPlayer.Builder(jzvd.getContext()).build();
        player.addListener(this);
        // With REPEAT_MODE_ONE the item restarts by itself and the player does not reach
        // STATE_ENDED, so a looping source never reports completion.
        player.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setMediaItem(MediaItem.fromUri(jzvd.jzDataSource.getCurrentUrl().toString()));
        // SAVED_SURFACE has to be set before this runs; onSurfaceTextureAvailable stores it just
        // before calling prepare().
        player.setVideoSurface(new Surface(SAVED_SURFACE));
        player.prepare();
    }

    @Override
    public void start() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        player.seekTo(time);
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // The next player gets a fresh surface.
        SAVED_SURFACE = null;
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        long duration = player.getDuration();
        // ExoPlayer reports C.TIME_UNSET while the length is still unknown, for example before the
        // media is read. Jzvd is given 0 in that case rather than that sentinel.
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // ExoPlayer has one volume, so the two channels are averaged. For example, left 1.0 and
        // right 0.0 gives 0.5.
        player.setVolume((leftVolume + rightVolume) / 2);
    }

    @Override
    public void setSpeed(float speed) {
        player.setPlaybackSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setVideoSurface(surface);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            if (!prepared) {
                prepared = true;
                jzvd.onPrepared();
            } else if (buffering) {
                buffering = false;
                jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            }
        } else if (playbackState == Player.STATE_BUFFERING && prepared) {
            buffering = true;
            jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        } else if (playbackState == Player.STATE_ENDED) {
            jzvd.onCompletion();
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // The buffered share is read each time loading starts or stops, not on a timer.
        jzvd.setBufferProgress(player.getBufferedPercentage());
    }

    @Override
    public void onRenderedFirstFrame() {
        jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        // The width is scaled by the pixel aspect ratio so that non-square pixels keep their
        // shape. For example, 640 wide with a ratio of 1.5 is reported as 960.
        jzvd.onVideoSizeChanged((int) (videoSize.width * videoSize.pixelWidthHeightRatio), videoSize.height);
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition,
                                        @NonNull Player.PositionInfo newPosition, int reason) {
        // Only jumps caused by a seek count. Other position jumps, such as a looping item
        // restarting, do not call onSeekComplete.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            jzvd.onSeekComplete();
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // ExoPlayer's own error code travels as the extra, because the "what" slot is always
        // MEDIA_ERROR_UNKNOWN.
        jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, error.errorCode);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // A texture kept from an earlier view (e.g. before going full screen) is handed on, so
        // playing goes on; otherwise this one is kept and the player made.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            // The new view shows the saved texture, and the player keeps drawing into the Surface
            // it was given, so no second player is made.
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        // The player scales to the surface itself.
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Kept for the next view; release() drops it.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        // Nothing to do per frame.
    }
}
