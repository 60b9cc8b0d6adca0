/*
 * Plain holder of eleven public, mutable String fields with no logic; each is null until assigned.
 */
package unnamed;

public class ConfigData {
  public String fieldA;
  public String fieldB;
  public String fieldC;
  public String fieldD;
  public String fieldE;
  public String fieldF;
  public String fieldG;
  public String fieldH;
  public String fieldI;
  public String fieldJ;
  public String fieldK;
}
