/*
 * Loads the app's shipped text assets through the context's AssetManager, all decoded as UTF-8 and
 * filtered by readLines. Languages and letters are returned as plain lists. Round words use the
 * word database to remember which line of a category file comes next for each language.
 */
package repository;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import app.models.WordEntry;
import data.WordDatabase;
import model.LanguageItem;

/**
 * Reads the shipped assets: the languages list, the letter lists and the category word files.
 */
public final class WordRepository {

    public final Context context;

    public WordRepository(Context context) {
        this.context = context;
    }

    /**
     * The non-empty lines of an asset file, without a leading byte order mark.
     */
    private ArrayList<String> readLines(String path) throws IOException {
        ArrayList<String> lines = new ArrayList<>();
        // Decoding as UTF-8 keeps letters such as Ä intact whatever the platform's default
        // charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(path), "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every U+FEFF in the line is dropped, not only a leading one, and trimming turns
                // blank lines into empty ones so they are skipped.
                line = line.replace("\uFEFF", "").trim();
                if (!line.isEmpty()) {
                    lines.add(line);
                }
            }
        } finally {
            // Closing in finally releases the asset stream even when a read throws.
            reader.close();
        }
        return lines;
    }

    /**
     * The languages of "languages.txt", one "code&&&name" line each.
     */
    public ArrayList<LanguageItem> getLanguages() {
        ArrayList<LanguageItem> languages = new ArrayList<>();
        try {
            for (String line : readLines("languages.txt")) {
                // Each line must hold the separator: "en&&&English" gives code "en" and name
                // "English", while a line without it has no parts[1] to read.
                String[] parts = line.split("&&&");
                languages.add(new LanguageItem(parts[0], parts[1]));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return languages;
    }

    /**
     * The letters of a letter list, one a line, in upper case for the language.
     */
    public ArrayList<String> readLetters(String path, String language) throws IOException {
        ArrayList<String> letters = new ArrayList<>();
        // Upper-casing in the language's own locale matters: with "tr", "i" becomes "İ" rather
        // than "I".
        Locale locale = new Locale(language);
        for (String line : readLines(path)) {
            letters.add(line.toUpperCase(locale));
        }
        return letters;
    }

    /**
     * Round play's word of the category folder for the language: the words go in file order, and
     * the place is kept in category_word_index, made at index 0 on the category's first round.
     */
    public WordEntry getRoundWord(String language, String tableName, WordDatabase database) {
        // If the file cannot be read the list stays empty, and lines.get below then has no line to
        // return.
        ArrayList<String> lines = new ArrayList<>();
        try {
            lines = readLines("categories/" + tableName + "/" + language + ".txt");
        } catch (IOException e) {
            e.printStackTrace();
        }
        int index = database.getCategoryIndex(tableName, language);
        // -1 from the database means no place is saved yet for this category and language; index 0
        // and the last line index, lines.size() - 1, are then stored.
        if (index == -1) {
            index = 0;
            database.updateCategoryIndex(index, lines.size() - 1, tableName, language);
        }
        // A line is "word&&&info"; without exactly one separator it has no info.
        String[] parts = lines.get(index).split("&&&");
        WordEntry entry = new WordEntry();
        // The id is one-based: the first line, index 0, is word id 1.
        entry.id = index + 1;
        entry.index = index;
        entry.word = parts[0];
        // split drops trailing empty strings, so "cat&&&" gives one part and no description, and
        // "cat&&&x&&&y" gives three parts and no description either.
        if (parts.length == 2) {
            entry.description = parts[1];
        }
        return entry;
    }
}
