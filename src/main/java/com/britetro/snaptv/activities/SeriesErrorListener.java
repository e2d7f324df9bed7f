package com.britetro.snaptv.activities;

class SeriesErrorListener implements c.a.a.s.a_2
{
    final SeriesDetailsActivity activity;

    SeriesErrorListener(SeriesDetailsActivity seriesDetailsActivity)
    {
        activity = seriesDetailsActivity;
    }

    // Request errors are ignored
    @Override
    public void a(c.a.a.x error)
    {
    }
}
