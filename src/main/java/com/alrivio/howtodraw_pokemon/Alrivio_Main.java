package com.alrivio.howtodraw_pokemon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The start screen: lists the catalogue's drawings by name and opens the tapped one's steps.
 */
public class Alrivio_Main extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Alrivio_Model.LoadModel();
        ArrayList<String> names = new ArrayList<String>();
        for (AlrivioItem s : Alrivio_Model.Items) {
            names.add(s.Name);
        }
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ids are not list positions, so the row's entry is looked up by its own Id.
                AlrivioItem item = Alrivio_Model.GetbyId(Alrivio_Model.Items.get(position).Id);
                Intent i = new Intent(Alrivio_Main.this, Alrivio_Detail.class);
                i.putExtra("Folder", item.Folder);
                i.putExtra("position", 0);
                startActivity(i);
            }
        });
    }
}
