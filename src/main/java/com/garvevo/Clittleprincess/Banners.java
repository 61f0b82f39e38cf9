/*
 * Declares two activity hooks: sharing the game and showing an interstitial ad.
 */
package com.garvevo.Clittleprincess;

public interface Banners {
    public void Share_Game();
    public void MostrarInterstitialChina();
}
