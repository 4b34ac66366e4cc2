/*
 * Stand-in for alfred's Objeto, which no registry serves under this package: it hands on to the
 * served com.github.thiagonego:alfred.
 */
package br.com.twsoftware.alfred.object;

public class Objeto {

    public static Boolean isBlank(Object object) {
        return com.github.thiagonego.alfred.object.Objeto.isBlank(object);
    }
}
