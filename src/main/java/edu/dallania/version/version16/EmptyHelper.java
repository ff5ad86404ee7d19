/*
 * Declares an empty class with no fields, constructors or methods.
 */
package edu.dallania.version.version16;

class EmptyHelper{

}
