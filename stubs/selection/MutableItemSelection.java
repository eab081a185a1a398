// Stand-in for AndroidX recyclerview-selection's MutableSelection (an AAR): a selection a copy can
// be made into.
package selection;

public class MutableItemSelection<K> extends ItemSelection<K> {
}
