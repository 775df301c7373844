// Stand-in for a document store's remote-document cache (the reject-batch path's name for it).
package local;

public final class DocumentCache extends app.local.DocumentCache {
}
