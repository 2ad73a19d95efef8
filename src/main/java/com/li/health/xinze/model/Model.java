/*
 * Declares an empty public class; it adds no fields or methods.
 */
package com.li.health.xinze.model;

public class Model {
}
