/*
 * Wraps MediaPlayer so that its playback and preparation calls print and swallow exceptions
 * instead of throwing, and records whether preparation has finished. The constructor registers
 * private callbacks on the base player. The overridden listener setters only store the caller's
 * listeners, and those callbacks forward to them. Callers therefore learn of failures through the
 * stored error listener, the log, or isPrepared staying false.
 */
package com.brarofen.master.utils;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.Objects;

import logging.Logger;

import app.di.CipherHelper;

public class SafeMediaPlayer extends MediaPlayer {
    public static final String TAG = CipherHelper.decode("", "");

    /**
     * Written by the prepared callback and read through isPrepared, possibly from another thread,
     * hence volatile; nothing in this class sets it back to false.
     */
    public volatile boolean prepared = false;
    public OnErrorListener errorListener;
    public OnPreparedListener preparedListener;

    /**
     * Registers through super because this class's own setters only store listeners and would
     * leave the base player with no callbacks.
     */
    public SafeMediaPlayer() {
        // Set internal listeners
        super.setOnErrorListener((mp, what, extra) -> onError(mp, what, extra));
        super.setOnPreparedListener(mp -> onPrepared(mp));
    }

    /**
     * Returns true whatever the caller's listener returns, so the base player treats the error as
     * handled and does not go on to call its completion listener.
     */
    private boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.e(TAG, CipherHelper.decode("", "") + mp
                + CipherHelper.decode("", "") + what + CipherHelper.decode("", "") + extra
                + CipherHelper.decode("", ""));
        if (errorListener != null) {
            errorListener.onError(mp, what, extra);
        }
        return true;
    }

    private void onPrepared(MediaPlayer mp) {
        CipherHelper.decode("", "");
        Objects.toString(mp);
        CipherHelper.decode("", "");
        // Set before the caller's listener runs, so isPrepared already reads true inside that
        // callback.
        prepared = true;
        if (preparedListener != null) {
            preparedListener.onPrepared(mp);
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    /**
     * Returns false instead of throwing when the base player rejects the call in its current
     * state.
     */
    @Override
    public boolean isPlaying() {
        try {
            return super.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void pause() {
        CipherHelper.decode("", "");
        toString();

        try {
            super.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void prepare() throws IOException, IllegalStateException {
        CipherHelper.decode("", "");
        try {
            super.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        CipherHelper.decode("", "");
        try {
            super.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        CipherHelper.decode("", "");
        CipherHelper.decode("", "");
        CipherHelper.decode("", "");
        try {
            super.setVolume(leftVolume, rightVolume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        Thread.currentThread().getStackTrace();
        CipherHelper.decode("", "");
        toString();
        try {
            super.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        CipherHelper.decode("", "");
        toString();
        try {
            super.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
