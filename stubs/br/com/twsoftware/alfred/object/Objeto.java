/*
 * Stand-in for Objeto of br.com.twsoftware alfred, which no registry serves. It hands on to the
 * same utility as served under com.github.thiagonego.
 */
package br.com.twsoftware.alfred.object;

public class Objeto {

    /**
     * True when the object is null or empty.
     */
    public static Boolean isBlank(Object object) {
        return com.github.thiagonego.alfred.object.Objeto.isBlank(object);
    }
}
