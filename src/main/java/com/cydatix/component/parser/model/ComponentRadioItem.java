/*
 * Declares no members; it is a Serializable BaseComponent subtype and nothing more.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentRadioItem extends BaseComponent implements Serializable{
}
