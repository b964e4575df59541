// Alias shim: R8's name of e1.CaseHandler, under which its callers construct it.
package e1;

public class k extends CaseHandler {
    public k(int caseId) { super(caseId); }
}
