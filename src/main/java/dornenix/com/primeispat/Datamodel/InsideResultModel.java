/*
 * An empty class in the data model package, with no fields or methods.
 */
package dornenix.com.primeispat.Datamodel;

public class InsideResultModel {
}
