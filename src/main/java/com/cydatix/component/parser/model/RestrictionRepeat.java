/*
 * Declares no members beyond what it inherits from BaseRestriction.
 */
package com.cydatix.component.parser.model;

public class RestrictionRepeat extends BaseRestriction{
}
