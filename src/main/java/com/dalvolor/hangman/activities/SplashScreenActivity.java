/*
 * Settles the app language at startup, then starts MenuActivity and finishes itself. On first
 * launch, when "settings" has no "languageCode", the device language is matched against
 * WordRepository's language list and saved, with "en" as the fallback. On later launches the saved
 * language is loaded and applied.
 */
package com.dalvolor.hangman.activities;

import model.LanguageItem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import repository.WordRepository;

import java.util.ArrayList;
import java.util.Locale;

import utils.AppUtils;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Check for cached language preference
        SharedPreferences preferences = getSharedPreferences("settings", MODE_PRIVATE);

        // Only the presence of the key is tested here; the stored value itself is read later
        // through AppUtils.loadLanguage.
        boolean hasLanguage = preferences.getString("languageCode", null) != null;

        if (!hasLanguage) {

            // Check for system supported language
            String systemLanguage = Locale.getDefault().getLanguage().toLowerCase();

            WordRepository wordRepository = new WordRepository(this);
            boolean supported = false;

            // Load languages
            ArrayList<LanguageItem> languages = wordRepository.getLanguages();

            // Check if language is supported
            for (int i = 0; i < languages.size(); i++) {
                LanguageItem language = languages.get(i);

                // Both sides are lowercased, so a list code "EN" matches device language "en". The
                // first match ends the loop: with codes en and de, device "de" saves "de", while
                // "xx" matches nothing and saves "en".
                if (language.code.toLowerCase().equals(systemLanguage)) {
                    supported = true;
                    break;
                }
            }

            // Get language code and update shared preferences
            String languageCode = supported ? systemLanguage : "en";

            AppUtils.saveLanguage(this, languageCode);

        } else {

            AppUtils.applyLanguage(this, AppUtils.loadLanguage(this));
        }

        Intent intent = new Intent(SplashScreenActivity.this, MenuActivity.class);
        startActivity(intent);
        // finish() removes the splash screen, so back navigation never returns to it.
        finish();
    }
}
