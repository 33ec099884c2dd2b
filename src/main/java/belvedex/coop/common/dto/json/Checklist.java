/*
 * Wraps a list of checklist sections and gives it value-based equality, hashing and a printable
 * form, all computed from that one list.
 */
package belvedex.coop.common.dto.json;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Checklist
{
  private List<ChecklistSection> sections;

  public Checklist()
  {
    // The no-argument form starts with an empty mutable list rather than null, so looping over the
    // sections of a fresh instance works without a null check.
    this(new ArrayList<>(0));
  }

  public Checklist(List<ChecklistSection> sections)
  {
    this.sections = sections;
  }

  public List<ChecklistSection> getSections()
  {
    return sections;
  }

  public void setSections(List<ChecklistSection> sections)
  {
    this.sections = sections;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Checklist checklist = (Checklist) o;
    return Objects.equals(sections, checklist.sections);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(sections);
  }

  @Override
  public String toString()
  {
    return "Checklist{sections=" + sections + '}';
  }
}
