/*
 * Empty type that GenericService requires of payloads passed to create.
 */
package tech.pellato.httpwrapper.dto;

public class Persist {
}
