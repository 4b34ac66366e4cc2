/*
 * Empty public class with no fields, methods or declared supertype.
 */
package tech.pellato.httpwrapper.dto;

public class Request {
}
