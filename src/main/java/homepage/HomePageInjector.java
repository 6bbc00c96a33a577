package homepage;

import gg.e_2;

import ig.c_2;

@ug.a_2(
        topLevelClass = HomePageFragment.class
)
@wg.e_2
@e_2({
    c_2.class
})
public interface HomePageInjector {
  void inject(HomePageFragment fragment);
}
