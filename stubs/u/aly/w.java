// Stand-in for the Umeng internal interface through which u.aly.am takes its settings.
package u.aly;

public interface w {

	void a(f.a setting);
}
