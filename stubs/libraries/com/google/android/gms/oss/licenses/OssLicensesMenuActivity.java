// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity
// (com.google.android.gms:play-services-oss-licenses), which no registry serves. Lists the
// libraries the app ships with their licences, read from the asset third_party_licenses.txt
// (one "group:artifact:version<TAB>licence" a line). The about screen
// (ui/about/AboutFragment.kt) opens it.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {

    private static final String LICENSES_ASSET = "third_party_licenses.txt";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        ListView list = new ListView(this);
        // Each row holds a library's name and its whole licence text, and a tap does nothing,
        // unlike the library's activity, which lists names and opens a licence on a tap.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, readLicenses()));
        setContentView(list);
    }

    private List<String> readLicenses() {
        List<String> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open(LICENSES_ASSET), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] library = line.split("\t", 2);
                if (library.length == 2) {
                    entries.add(library[0] + "\n" + library[1]);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return entries;
    }
}
