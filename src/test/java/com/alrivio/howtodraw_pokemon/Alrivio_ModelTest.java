/*
 * Checks the catalogue model in plain JUnit: loading fills it once and GetbyId finds entries by
 * Id.
 */
package com.alrivio.howtodraw_pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Alrivio_ModelTest {

    @Test
    public void loadModelFillsTheCatalogueAndGetbyIdMatchesIds() {
        // A second load must not add duplicates: the count stays 44.
        Alrivio_Model.LoadModel();
        Alrivio_Model.LoadModel();
        assertEquals(44, Alrivio_Model.Items.size());
        assertEquals("Draw2", Alrivio_Model.GetbyId(32).Folder);
        assertEquals("Mega Lucario", Alrivio_Model.GetbyId(2).Name);
        assertNull(Alrivio_Model.GetbyId(45));
    }
}
