/*
 * Empty type that GenericService requires of payloads passed to put.
 */
package tech.pellato.httpwrapper.dto;

public class Update {
}
