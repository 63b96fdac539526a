/*
 * Three document kinds, each fixed to the numeric id returned by getId.
 */
package com.welnevo.app.domain.entities;

public enum DocumentTypeId {
    Nif_Nie(1),
    Passport(6),
    Nif_Nie_Portugal(9);

    public final int id;

    DocumentTypeId(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
