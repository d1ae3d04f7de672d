package com.alrivio.howtodraw_pokemon;

/**
 * One drawing of the catalogue: its Id, thumbnail file, name, level icon file and the asset
 * folder that holds its step images.
 */
public class AlrivioItem {
    public int Id;
    public String Image;
    public String Name;
    public String Level;
    public String Folder;

    public AlrivioItem(int Id, String Image, String Name, String Level, String Folder) {
        this.Id = Id;
        this.Image = Image;
        this.Name = Name;
        this.Level = Level;
        this.Folder = Folder;
    }
}
