/*
 * Shows a themed splash layout, calls BinaryFinder.find("su") once on the UI thread, then waits
 * about 1.5 s on a background thread before it opens MainActivity and finishes itself.
 */
package com.jalvimex.man;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;

import app.root.BinaryFinder;

import com.jalvimex.man.theme.ThemeStore;

public class SplashActivity extends AppCompatActivity {

    public ThemeStore themeHelper ;

    @Override public void onCreate(Bundle savedInstanceState) {
        themeHelper = new ThemeStore(this);
        setTheme((themeHelper.isDarkTheme() ? R.style.darktheme : R.style.AppTheme));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Only the call matters here, since its result and size are thrown away, and it runs
        // before the delay thread starts.
        BinaryFinder.find("su").size();

        // Open the main screen after a short delay
        Thread timerThread = new Thread(){
            public void run(){
                try{
                    synchronized(this){
                        // Waiting on the thread's own monitor acts as a 1500 ms sleep, because
                        // nothing else calls notify on it.
                        wait(1500);
                    }
                }catch(InterruptedException ex){
                }

                finally {
                    // Running in finally means an interrupt only cuts the delay short, and the
                    // main screen still opens.
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        timerThread.start();

    }
 }
